/*
 * Creates an empty result bean of the class that matches a DataType.
 */
package top.coos.app.factory;

import top.coos.app.enums.DataType;
import top.coos.bean.result.FileResultBean;
import top.coos.bean.result.JSONResultBean;
import top.coos.bean.result.ObjectResultBean;
import top.coos.bean.result.PageResultBean;
import top.coos.bean.result.ResultBean;
import top.coos.bean.result.StringResultBean;

public class ResultFactory {

    /**
     * Returns a fresh bean on each call. A null dataType throws NullPointerException from the
     * switch; the default branch is never reached for the six declared constants and would return
     * null.
     */
    public static ResultBean<?> get(DataType dataType) {
        ResultBean result = null;
        switch (dataType) {
            case JSON:
                result = new JSONResultBean();
                break;
            case PAGE:
                result = new PageResultBean();
                break;
            // XML and HTML share StringResultBean, so the bean's class alone cannot tell them
            // apart.
            case XML:
                result = new StringResultBean();
                break;
            case HTML:
                result = new StringResultBean();
                break;
            case FILE:
                result = new FileResultBean();
                break;
            case OTHER:
                result = new ObjectResultBean();
                break;
            default:
                // do nothing
                break;
        }
        return result;
    }
}
