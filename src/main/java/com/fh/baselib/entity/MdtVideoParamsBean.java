/*
 * Pairs a path string with a params object; the only constructor fills params with an
 * MdtUserListParams holding a consultation id and a schedule id. No accessors are declared.
 */
package com.fh.baselib.entity;

public class MdtVideoParamsBean {
    private String path;
    /**
     * Declared as Object, though the constructor only accepts MdtUserListParams.
     */
    private Object params;

    public MdtVideoParamsBean(String path, MdtUserListParams param) {
        this.path = path;
        this.params = param;
    }

    public static class MdtUserListParams {
        private String consultation_id;
        private String consultation_schedule_id;

        public MdtUserListParams(String consultation_id, String consultation_schedule_id) {
            this.consultation_id = consultation_id;
            this.consultation_schedule_id = consultation_schedule_id;
        }
    }
}
