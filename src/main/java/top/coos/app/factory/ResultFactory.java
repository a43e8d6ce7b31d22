package top.coos.app.factory;

import top.coos.app.enums.DataType;
import top.coos.bean.result.FileResultBean;
import top.coos.bean.result.JSONResultBean;
import top.coos.bean.result.ObjectResultBean;
import top.coos.bean.result.PageResultBean;
import top.coos.bean.result.ResultBean;
import top.coos.bean.result.StringResultBean;

public class ResultFactory {

    public static ResultBean<?> get(DataType dataType) {
        // A null dataType throws NullPointerException at the switch rather than returning null.
        ResultBean o = null;
        switch (dataType) {
            case JSON:
                o = new JSONResultBean();
                break;
            case PAGE:
                o = new PageResultBean();
                break;
            // XML and HTML both yield a StringResultBean, so they share one result type.
            case XML:
                o = new StringResultBean();
                break;
            case HTML:
                o = new StringResultBean();
                break;
            case FILE:
                o = new FileResultBean();
                break;
            case OTHER:
                o = new ObjectResultBean();
                break;
            default:
                // do nothing
                break;
        }
        return o;
    }
}
