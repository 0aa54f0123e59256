/*
 * Carries one room's fields and packs them into a Parcel and back, so the bean can travel inside
 * an Intent or Bundle. writeToParcel and the Parcel constructor must handle the nine fields in the
 * same order and with the same types, and CREATOR is the hook Android calls to run that
 * constructor.
 */
package com.fh.baselib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A consultation room (clinic) of the doctor: its video room (tx_room_id), its period in seconds
 * (begin_time, end_time), the patients waiting (count) and whether it can be entered now
 * (can_access == 1). Handed to the video room screen as a Parcelable.
 */
public class RoomListBean implements Parcelable {
    private String id;
    private String doctor_id;
    private int tx_room_id;
    private String clinic_name;
    private int count;
    private long begin_time;
    private long end_time;
    private String timeDes;
    private int can_access;

    /**
     * Empty constructor for code that fills the bean through its setters.
     */
    public RoomListBean() {
    }

    /**
     * Reads in the order writeToParcel writes: string, string, int, string, int, long, long,
     * string, int. A field added to only one of the two methods, or at a different position, makes
     * every later value read from the wrong bytes.
     */
    protected RoomListBean(Parcel in) {
        id = in.readString();
        doctor_id = in.readString();
        tx_room_id = in.readInt();
        clinic_name = in.readString();
        count = in.readInt();
        begin_time = in.readLong();
        end_time = in.readLong();
        timeDes = in.readString();
        can_access = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(doctor_id);
        dest.writeInt(tx_room_id);
        dest.writeString(clinic_name);
        dest.writeInt(count);
        dest.writeLong(begin_time);
        dest.writeLong(end_time);
        dest.writeString(timeDes);
        dest.writeInt(can_access);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild the bean. newArray supplies a
     * typed array of the given size with every slot null.
     */
    public static final Creator<RoomListBean> CREATOR = new Creator<RoomListBean>() {
        @Override
        public RoomListBean createFromParcel(Parcel in) {
            return new RoomListBean(in);
        }

        @Override
        public RoomListBean[] newArray(int size) {
            return new RoomListBean[size];
        }
    };

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDoctor_id() { return doctor_id; }
    public void setDoctor_id(String doctor_id) { this.doctor_id = doctor_id; }
    public int getTx_room_id() { return tx_room_id; }
    public void setTx_room_id(int tx_room_id) { this.tx_room_id = tx_room_id; }
    public String getClinic_name() { return clinic_name; }
    public void setClinic_name(String clinic_name) { this.clinic_name = clinic_name; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public long getBegin_time() { return begin_time; }
    public void setBegin_time(long begin_time) { this.begin_time = begin_time; }
    public long getEnd_time() { return end_time; }
    public void setEnd_time(long end_time) { this.end_time = end_time; }
    public String getTimeDes() { return timeDes; }
    public void setTimeDes(String timeDes) { this.timeDes = timeDes; }
    public int getCan_access() { return can_access; }
    public void setCan_access(int can_access) { this.can_access = can_access; }
}
