/*
 * A Source that also takes an init step with Elasticsearch configuration.
 */
package top.coos.app.source;

import top.coos.app.configuration.SourceConfiguration;

public interface ESSource extends Source {

    void init(SourceConfiguration.Source.Elasticsearch config);

}
