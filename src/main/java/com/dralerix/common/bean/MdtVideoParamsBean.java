/*
 * Bundles a path with a consultation id and schedule id as final fields set once in the
 * constructors; neither class exposes getters, and params, though typed Object, can only receive
 * an MdtUserListParams here.
 */
package com.dralerix.common.bean;

public class MdtVideoParamsBean {

    private final String path;
    private final Object params;

    public MdtVideoParamsBean(String path, MdtUserListParams params) {
        this.path = path;
        this.params = params;
    }

    public static class MdtUserListParams {
        private final String consultation_id;
        private final String consultation_schedule_id;

        public MdtUserListParams(String consultation_id, String consultation_schedule_id) {
            this.consultation_id = consultation_id;
            this.consultation_schedule_id = consultation_schedule_id;
        }
    }
}
