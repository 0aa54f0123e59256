/*
 * Models a questionnaire: a name, description and a list of question entries, each carrying its
 * answer type, the chosen option ids or raw value, and the options it can draw from.
 * getQuestionAnswer turns one entry's selection into display text by matching chosen ids against
 * option ids. The lazily created lists let it run without null checks on either list.
 */
package com.dralerix.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionDateBean {

    private String inquiry_name;
    private String inquiry_describe;
    private List<Date> data;

    public String getInquiry_name() {
        return inquiry_name;
    }

    public void setInquiry_name(String inquiry_name) {
        this.inquiry_name = inquiry_name;
    }

    public String getInquiry_describe() {
        return inquiry_describe;
    }

    public void setInquiry_describe(String inquiry_describe) {
        this.inquiry_describe = inquiry_describe;
    }

    public List<Date> getData() {
        return data;
    }

    public void setData(List<Date> data) {
        this.data = data;
    }


    /**
     * Each instance is one question entry of the data list; type decides how option_id_data is
     * interpreted by getQuestionAnswer.
     */
    public static class Date {

        private String id;
        private String name;
        private Object describe;
        private String type;
        private List<String> option_id_data;
        private List<QuestionOptionData> question_option_data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            if (TextUtils.isEmpty(name)) {
                return "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getDescribe() {
            return describe;
        }

        public void setDescribe(Object describe) {
            this.describe = describe;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Creates and stores an empty list on first access, so the result is never null and items
         * added to it stay on this entry; getQuestion_option_data works the same way.
         */
        public List<String> getOption_id_data() {
            if (option_id_data == null) {
                option_id_data = new ArrayList<>();
            }
            return option_id_data;
        }

        public void setOption_id_data(List<String> option_id_data) {
            this.option_id_data = option_id_data;
        }

        public List<QuestionOptionData> getQuestion_option_data() {
            if (question_option_data == null) {
                question_option_data = new ArrayList<>();
            }
            return question_option_data;
        }

        public void setQuestion_option_data(List<QuestionOptionData> question_option_data) {
            this.question_option_data = question_option_data;
        }

        /**
         * An empty selection gives "-" for every type. Type "1" uses only the first selected id
         * and appends the name of each option with that id, giving "" if none match. Type "2"
         * walks selected ids in order and joins matching names with ";", e.g. ids [b, a] with
         * a=Head, b=Fever give "Fever;Head". Any other type, including null, returns the first
         * selected value itself.
         */
        public String getQuestionAnswer() {
            StringBuffer stringBuffer = new StringBuffer();
            if (TextUtils.equals("1", type)) {
                if (getOption_id_data() == null || getOption_id_data().isEmpty()) {
                    return "-";
                }
                for (QuestionOptionData optionData : getQuestion_option_data()) {
                    if (TextUtils.equals(optionData.getId(), getOption_id_data().get(0))) {
                        stringBuffer.append(optionData.getName());
                    }
                }
                return stringBuffer.toString();
            } else if (TextUtils.equals("2", type)) {
                if (getOption_id_data() == null || getOption_id_data().isEmpty()) {
                    return "-";
                }
                for (String questionId : getOption_id_data()) {
                    for (QuestionOptionData optionData : getQuestion_option_data()) {
                        if (TextUtils.equals(optionData.getId(), questionId)) {
                            // A null option name is appended as the text "null" by StringBuffer.
                            stringBuffer.append(optionData.getName()).append(";");
                        }
                    }
                }
                String answer = stringBuffer.toString();
                if (TextUtils.isEmpty(answer)) {
                    return "";
                }
                // Drops the separator left after the last name, so "Fever;Head;" becomes
                // "Fever;Head"; the empty check above prevents substring on an empty string.
                answer = answer.substring(0, answer.length() - 1);
                return answer;
            }
            if (getOption_id_data() == null || getOption_id_data().isEmpty()) {
                return "-";
            }
            return getOption_id_data().get(0);
        }

        /**
         * Matching uses only id; question_id is carried but not consulted by getQuestionAnswer.
         */
        public static class QuestionOptionData {

            private String id;
            private String question_id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
