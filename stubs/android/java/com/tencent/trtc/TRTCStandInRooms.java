// Stand-in for the Tencent TRTC cloud (the rooms the SDK talks to): part of the TRTC SDK stand-in. Keeps, per room,
// who is in and whether their camera and microphone are on, and lets a peer (the patient, a companion, another
// doctor, in the other apps) enter, switch media, report its network or volume and leave; the local TRTCCloud is
// called back on the main thread as the SDK calls its listener.
package com.tencent.trtc;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TRTCStandInRooms {

    /** One user in a room; cloud is the local SDK instance, null for a peer. */
    public static final class Member {
        public final String userId;
        final TRTCCloud cloud;
        public boolean video;
        public boolean audio;
        public int quality = TRTCCloudDef.TRTC_QUALITY_Excellent;

        Member(String userId, TRTCCloud cloud) {
            this.userId = userId;
            this.cloud = cloud;
        }
    }

    private static final Map<Integer, LinkedHashMap<String, Member>> ROOMS = new LinkedHashMap<>();
    private static final Map<Integer, TRTCCloudDef.TRTCTranscodingConfig> MIX = new LinkedHashMap<>();

    private TRTCStandInRooms() {
    }

    // ------------------------------------------------------------------ the local SDK

    static synchronized ArrayList<Member> join(TRTCCloud cloud, int roomId, String userId) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        if (room == null) {
            room = new LinkedHashMap<>();
            ROOMS.put(roomId, room);
        }
        Member old = room.remove(userId);
        if (old != null && old.cloud != null && old.cloud != cloud) {
            old.cloud.removedByServer(1);
        }
        ArrayList<Member> present = new ArrayList<>(room.values());
        Member me = new Member(userId, cloud);
        me.audio = true;
        room.put(userId, me);
        for (Member m : present) {
            if (m.cloud != null) {
                notifyEnter(m.cloud, me);
            }
        }
        return present;
    }

    static synchronized void leave(TRTCCloud cloud, int roomId, String userId) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        if (room == null) return;
        Member me = room.get(userId);
        if (me == null || me.cloud != cloud) return;
        room.remove(userId);
        notifyLeave(room, userId, 0);
        if (room.isEmpty()) {
            ROOMS.remove(roomId);
            MIX.remove(roomId);
        }
    }

    static synchronized void localVideo(int roomId, String userId, boolean on) {
        Member me = member(roomId, userId);
        if (me != null && me.video != on) {
            me.video = on;
            notifyVideo(ROOMS.get(roomId), userId, on);
        }
    }

    static synchronized void mix(int roomId, TRTCCloudDef.TRTCTranscodingConfig config) {
        if (ROOMS.containsKey(roomId)) MIX.put(roomId, config);
    }

    // ------------------------------------------------------------------ peers and the cloud

    /** A peer enters the room with its camera and microphone on or off. */
    public static synchronized void peerEnter(int roomId, String userId, boolean video, boolean audio) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        if (room == null) {
            room = new LinkedHashMap<>();
            ROOMS.put(roomId, room);
        }
        Member old = room.remove(userId);
        if (old != null && old.cloud != null) {
            old.cloud.removedByServer(1);
        }
        Member peer = new Member(userId, null);
        peer.video = video;
        peer.audio = audio;
        room.put(userId, peer);
        for (Member m : room.values()) {
            if (m.cloud != null) notifyEnter(m.cloud, peer);
        }
    }

    /** A peer leaves (reason 0 = left, 1 = timed out, 2 = kicked). */
    public static synchronized void peerLeave(int roomId, String userId, int reason) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        if (room == null || room.remove(userId) == null) return;
        notifyLeave(room, userId, reason);
    }

    public static synchronized void peerVideo(int roomId, String userId, boolean on) {
        Member m = member(roomId, userId);
        if (m == null || m.cloud != null) return;
        m.video = on;
        notifyVideo(ROOMS.get(roomId), userId, on);
    }

    public static synchronized void peerAudio(int roomId, String userId, final boolean on) {
        Member m = member(roomId, userId);
        if (m == null || m.cloud != null) return;
        m.audio = on;
        for (final Member o : ROOMS.get(roomId).values()) {
            if (o.cloud == null) continue;
            final String id = userId;
            o.cloud.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = o.cloud.listener();
                    if (l != null) l.onUserAudioAvailable(id, on);
                }
            });
        }
    }

    /**
     * The cloud's periodic network report for one user of the room (a TRTC_QUALITY_* value): each local SDK in the
     * room gets its own quality (userId "") and the others' qualities.
     */
    public static synchronized void networkQuality(int roomId, String userId, int quality) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        if (room == null || !room.containsKey(userId)) return;
        room.get(userId).quality = quality;
        for (final Member o : room.values()) {
            if (o.cloud == null) continue;
            final TRTCCloudDef.TRTCQuality local = new TRTCCloudDef.TRTCQuality("", o.quality);
            final ArrayList<TRTCCloudDef.TRTCQuality> remote = new ArrayList<>();
            for (Member m : room.values()) {
                if (m != o) remote.add(new TRTCCloudDef.TRTCQuality(m.userId, m.quality));
            }
            o.cloud.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = o.cloud.listener();
                    if (l != null) l.onNetworkQuality(local, remote);
                }
            });
        }
    }

    /** A peer speaks at a volume (0..100): local SDKs with volume evaluation on are told. */
    public static synchronized void peerVolume(int roomId, String userId, int volume) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        if (room == null || !room.containsKey(userId)) return;
        final TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
        info.userId = userId;
        info.volume = volume;
        for (final Member o : room.values()) {
            if (o.cloud == null || o.cloud.volumeInterval() <= 0) continue;
            final ArrayList<TRTCCloudDef.TRTCVolumeInfo> list = new ArrayList<>();
            list.add(info);
            final int total = volume;
            o.cloud.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = o.cloud.listener();
                    if (l != null) l.onUserVoiceVolume(list, total);
                }
            });
        }
    }

    /** The connection of the local SDKs in the room drops and comes back. */
    public static synchronized void reconnect(int roomId) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        if (room == null) return;
        for (final Member o : room.values()) {
            if (o.cloud == null) continue;
            o.cloud.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = o.cloud.listener();
                    if (l == null) return;
                    l.onConnectionLost();
                    l.onTryToReconnect();
                    l.onConnectionRecovery();
                }
            });
        }
    }

    /** The room is dismissed by the server: everyone is removed. */
    public static synchronized void dismiss(int roomId) {
        LinkedHashMap<String, Member> room = ROOMS.remove(roomId);
        MIX.remove(roomId);
        if (room == null) return;
        for (Member m : room.values()) {
            if (m.cloud != null) m.cloud.removedByServer(2);
        }
    }

    // ------------------------------------------------------------------ reading

    /** The users in a room, in order of entry. */
    public static synchronized List<String> users(int roomId) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        return room == null ? new ArrayList<String>() : new ArrayList<>(room.keySet());
    }

    public static synchronized Member member(int roomId, String userId) {
        LinkedHashMap<String, Member> room = ROOMS.get(roomId);
        return room == null || TextUtils.isEmpty(userId) ? null : room.get(userId);
    }

    /** The last cloud-mix layout set in a room, null when none. */
    public static synchronized TRTCCloudDef.TRTCTranscodingConfig mixConfig(int roomId) {
        return MIX.get(roomId);
    }

    /** Forgets every room (between tests). */
    public static synchronized void reset() {
        ROOMS.clear();
        MIX.clear();
    }

    // ------------------------------------------------------------------ callbacks

    private static void notifyEnter(final TRTCCloud cloud, final Member who) {
        final String id = who.userId;
        final boolean video = who.video;
        final boolean audio = who.audio;
        cloud.post(new Runnable() {
            @Override
            public void run() {
                TRTCCloudListener l = cloud.listener();
                if (l == null) return;
                l.onRemoteUserEnterRoom(id);
                if (video) l.onUserVideoAvailable(id, true);
                if (audio) l.onUserAudioAvailable(id, true);
            }
        });
    }

    private static void notifyLeave(Map<String, Member> room, final String userId, final int reason) {
        for (final Member o : room.values()) {
            if (o.cloud == null) continue;
            o.cloud.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = o.cloud.listener();
                    if (l != null) l.onRemoteUserLeaveRoom(userId, reason);
                }
            });
        }
    }

    private static void notifyVideo(Map<String, Member> room, final String userId, final boolean on) {
        if (room == null) return;
        for (final Member o : room.values()) {
            if (o.cloud == null || userId.equals(o.userId)) continue;
            o.cloud.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = o.cloud.listener();
                    if (l != null) l.onUserVideoAvailable(userId, on);
                }
            });
        }
    }
}
