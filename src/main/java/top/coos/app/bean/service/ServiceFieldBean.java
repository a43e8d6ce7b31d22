package top.coos.app.bean.service;

import top.coos.app.bean.http.Param;

/**
 * Base of the field settings of a service; the IField settings are those of the http Param.
 */
public class ServiceFieldBean extends Param {

}
