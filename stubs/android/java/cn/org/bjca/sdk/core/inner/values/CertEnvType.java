// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.values;

/** Kind of certificate environment chosen at start. */
public enum CertEnvType {
    RELEASE, TEST
}
