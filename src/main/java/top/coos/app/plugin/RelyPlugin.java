/*
 * Immutable holder for a plugin dependency: a name, a version string and a must flag, each set
 * once by the constructor and only read through getters.
 */
package top.coos.app.plugin;

public class RelyPlugin {
    private final String name;
    private final String version;
    private final boolean must;

    public RelyPlugin(String name, String version, boolean must) {
        this.name = name;
        this.version = version;
        this.must = must;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public boolean isMust() {
        return must;
    }
}
