/*
 * A Source that also converts application contexts to and from byte arrays.
 */
package top.coos.app.source;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.context.AppContext;

public interface LocalSource extends Source {
    AppContext byteToContext(byte[] contextByte);

    byte[] contextToByte(AppContext appContext);

    /**
     * Overload that builds the bytes from a fastjson JSONObject instead of an AppContext.
     */
    byte[] contextToByte(JSONObject json);
}
