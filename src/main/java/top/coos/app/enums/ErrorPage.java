/*
 * Error-page cases: one for missing permission, three for uninstalled plugins.
 */
package top.coos.app.enums;

public enum ErrorPage {
    NO_PERMISSION, PERMISSION_PLUGIN_NOT_INSTALLED, LOGIN_PLUGIN_NOT_INSTALLED, REGISTER_PLUGIN_NOT_INSTALLED
}
