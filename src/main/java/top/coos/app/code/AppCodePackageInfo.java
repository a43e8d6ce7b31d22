/*
 * Exposes this package's dotted name and the same name with dots replaced by slashes, e.g.
 * top/coos/app/code.
 */
package top.coos.app.code;

import top.coos.protect.code.CodePackageInfo;

public abstract class AppCodePackageInfo extends CodePackageInfo {
    public static String NAME = AppCodePackageInfo.class.getPackage().getName();
    public static String PATH = NAME.replaceAll("\\.", "/");
}
