// Stand-in for Luban (not served for this build): decides whether a path is compressed (false: handed back as it is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
