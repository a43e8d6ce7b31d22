/*
 * Stand-in for the framework's top.coos.protect.code.CodePackageInfo: the type alone.
 */
package top.coos.protect.code;

public abstract class CodePackageInfo {
}
