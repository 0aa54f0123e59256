package com.fh.baselib.entity;

import java.io.Serializable;

/** a tab of the consultation list: an inquiry method (type, "" = all) and its name */
public class ConsultationBean implements Serializable {
    private String type;
    private String name;
    private boolean selected;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
