// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.bean;

/** Header style for the kit's screens. */
public class ActionbarBean {
    private String actionBarColor;
    private String title;
    private String titleColor;
    private int backIcon;

    public ActionbarBean() { }

    public ActionbarBean(String actionBarColor, String title, String titleColor, int backIcon) {
        this.actionBarColor = actionBarColor;
        this.title = title;
        this.titleColor = titleColor;
        this.backIcon = backIcon;
    }

    public String getActionBarColor() { return actionBarColor; }
    public String getTitle() { return title; }
    public String getTitleColor() { return titleColor; }
    public int getBackIcon() { return backIcon; }
}
