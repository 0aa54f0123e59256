// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.kit;

/** Receives each kit result as JSON ({"status":"0","message":...}). */
public interface YWXListener {
    void callback(String json);
}
