/*
 * Holds a consultation status and a team id as an unchanging event, and its getters hand back an
 * empty string instead of null or empty values so callers can use them without null checks.
 */
package com.dralerix.common.event;

import android.text.TextUtils;

public class GetConsultationTeamEvent {

    private final String consultation_status;
    private final String consultation_team_id;

    public GetConsultationTeamEvent(String consultation_status, String consultation_team_id) {
        this.consultation_status = consultation_status;
        this.consultation_team_id = consultation_team_id;
    }

    public String getConsultation_status() {
        if (TextUtils.isEmpty(consultation_status)) {
            return "";
        }
        return consultation_status;
    }

    public String getConsultation_team_id() {
        if (TextUtils.isEmpty(consultation_team_id)) {
            return "";
        }
        return consultation_team_id;
    }
}
