// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.values;

/** The CA service environments the kit can talk to. */
public enum EnvType {
    PUBLIC, INTEGRATE, SZYX, DEV, DEV_DOMAIN, TEST, TEST_DOMAIN, CUSTOMIZE
}
