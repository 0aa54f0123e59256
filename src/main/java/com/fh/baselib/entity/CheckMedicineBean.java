package com.fh.baselib.entity;

import java.util.ArrayList;
import java.util.List;

public class CheckMedicineBean {


    private List<List<String>> fear;


    private List<ExBean> ex;

    public List<List<String>> getFear() {
        return fear;
    }

    /**
     * Joins the inner lists in their order into a new list, e.g. [[a, b], [c]] gives [a, b, c]. A
     * null fear gives an empty list, while a null inner list makes addAll throw
     * NullPointerException.
     */
    public List<String> getFlatFear() {
        List<String> strings = new ArrayList<>();
        if (fear != null) {
            for (List<String> f : fear) {
                strings.addAll(f);
            }
        }
        return strings;
    }

    public void setFear(List<List<String>> fear) {
        this.fear = fear;
    }


    public List<ExBean> getEx() {
        return ex;
    }

    public void setEx(List<ExBean> ex) {
        this.ex = ex;
    }

    public static class ExBean {

        private String company;
        private String name;
        private String max_use;
        public String nikename;

        /**
         * Public fields that callers set directly. They have no accessors.
         */
        public int spanStart;
        public int spanEnd;


        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMax_use() {
            return max_use;
        }

        public void setMax_use(String max_use) {
            this.max_use = max_use;
        }

        public String getNikename() {
            return nikename;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }
    }
}
