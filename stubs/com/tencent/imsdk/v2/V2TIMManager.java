// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM service in this process. One user is logged in at a time; the process may log in as
 * different users one after the other, as the phones of several users would, and what was sent to
 * a user waits for that user's login: one-to-one messages are kept per pair of users with the
 * receiver's unread count, profiles per user, group members per group. A message listener belongs
 * to the user logged in when it was added and hears what reaches that user, also after another
 * login (that user's phone still has the screen open). Live-room (group) messages reach the
 * members that are listening and are not kept. Every callback runs on the main thread.
 */
public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SVR_GROUP_NOT_MEMBER = 10007;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager(instance);
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager(instance);

    private boolean initialized;
    private String loginUser;
    private long lastSeq;
    private final Map<String, V2TIMUserInfo> profiles = new HashMap<>();
    /** One-to-one messages by pair of users (see pairKey), oldest first. */
    private final Map<String, List<V2TIMMessage>> c2cMessages = new HashMap<>();
    /** Unread count by receiver, then by sender. */
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final List<Registration> msgListeners = new ArrayList<>();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /**
     * Must come before login; a second call changes nothing.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        return true;
    }

    /**
     * Logs userID in (replacing whoever was logged in); then the conversation listener is told of
     * all of that user's conversations.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            postError(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            postError(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        post(callback::onSuccess);
        conversationManager.notifyChanged(false, conversationManager.conversationsOf(userID));
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(callback::onSuccess);
    }

    /** The logged-in user's id, null when nobody is. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /**
     * Keeps the logged-in user's nickname and avatar; messages sent afterwards carry them.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            V2TIMUserInfo profile = profileOf(loginUser);
            profile.nickName = info.getNickName();
            profile.faceUrl = info.getFaceUrl();
            post(callback::onSuccess);
        }
    }

    /**
     * The listener hears the messages that reach the user logged in now.
     */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(new Registration(loginUser, listener));
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.removeIf(registration -> registration.listener == listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(new V2TIMTextElem(text), null, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(null, new V2TIMCustomElem(customData), userID, callback);
    }

    /**
     * Any group id can be joined: the live rooms are made by the app's server.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            Set<String> members = groupMembers.get(groupID);
            if (members == null) {
                members = new HashSet<>();
                groupMembers.put(groupID, members);
            }
            members.add(loginUser);
            post(callback::onSuccess);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (checkLogin(callback) && checkMember(groupID, callback)) {
            groupMembers.get(groupID).remove(loginUser);
            post(callback::onSuccess);
        }
    }

    /**
     * Only a member may send; the other members that listen hear it. The priority changes nothing
     * here.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(new V2TIMTextElem(text), null, groupID, callback);
    }

    /**
     * The way the live room's own notices (join, shop window, red packet) arrive; the app's server
     * sends them.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(null, new V2TIMCustomElem(customData), groupID, callback);
    }

    private String sendC2C(V2TIMTextElem text, V2TIMCustomElem custom, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!checkLogin(callback)) {
            return null;
        }
        if (TextUtils.isEmpty(userID)) {
            postError(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return null;
        }
        String sender = loginUser;
        V2TIMMessage message = new V2TIMMessage(++lastSeq, profileOf(sender), text, custom);
        List<V2TIMMessage> messages = c2cMessages(sender, userID);
        boolean isNew = messages.isEmpty();
        messages.add(message);
        if (!sender.equals(userID)) {
            Map<String, Integer> counts = unreadOf(userID);
            Integer count = counts.get(sender);
            counts.put(sender, count == null ? 1 : count + 1);
        }
        post(() -> callback.onSuccess(message));
        conversationManager.notifyChanged(isNew, Collections.singletonList(conversationManager.conversation(sender, userID)));
        if (!sender.equals(userID)) {
            V2TIMUserInfo from = senderOf(message);
            for (Registration registration : new ArrayList<>(msgListeners)) {
                if (userID.equals(registration.owner)) {
                    V2TIMSimpleMsgListener listener = registration.listener;
                    if (text != null) {
                        post(() -> listener.onRecvC2CTextMessage(message.msgID, from, text.getText()));
                    } else {
                        post(() -> listener.onRecvC2CCustomMessage(message.msgID, from, custom.getData()));
                    }
                }
            }
        }
        return message.msgID;
    }

    private String sendGroup(V2TIMTextElem text, V2TIMCustomElem custom, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!checkLogin(callback) || !checkMember(groupID, callback)) {
            return null;
        }
        String sender = loginUser;
        V2TIMMessage message = new V2TIMMessage(++lastSeq, profileOf(sender), text, custom);
        post(() -> callback.onSuccess(message));
        V2TIMGroupMemberInfo from = new V2TIMGroupMemberInfo();
        from.userID = message.sender;
        from.nickName = message.nickName;
        from.faceUrl = message.faceUrl;
        Set<String> members = groupMembers.get(groupID);
        for (Registration registration : new ArrayList<>(msgListeners)) {
            if (registration.owner != null && !registration.owner.equals(sender) && members.contains(registration.owner)) {
                V2TIMSimpleMsgListener listener = registration.listener;
                if (text != null) {
                    post(() -> listener.onRecvGroupTextMessage(message.msgID, groupID, from, text.getText()));
                } else {
                    post(() -> listener.onRecvGroupCustomMessage(message.msgID, groupID, from, custom.getData()));
                }
            }
        }
        return message.msgID;
    }

    private boolean checkMember(String groupID, Object callback) {
        Set<String> members = groupMembers.get(groupID);
        if (members == null || !members.contains(loginUser)) {
            postError(callback, ERR_SVR_GROUP_NOT_MEMBER, "not a member of group " + groupID);
            return false;
        }
        return true;
    }

    /** False (and the callback told) when nobody is logged in. */
    boolean checkLogin(Object callback) {
        if (loginUser == null) {
            postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        return true;
    }

    /** callback is a V2TIMCallback or a V2TIMValueCallback. */
    void postError(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) {
            post(() -> ((V2TIMCallback) callback).onError(code, desc));
        } else {
            post(() -> ((V2TIMValueCallback<?>) callback).onError(code, desc));
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The messages between two users, oldest first (the list itself, created if missing). */
    List<V2TIMMessage> c2cMessages(String user, String peer) {
        String key = user.compareTo(peer) <= 0 ? user + "\n" + peer : peer + "\n" + user;
        List<V2TIMMessage> messages = c2cMessages.get(key);
        if (messages == null) {
            messages = new ArrayList<>();
            c2cMessages.put(key, messages);
        }
        return messages;
    }

    /** The users user has exchanged messages with. */
    List<String> peersOf(String user) {
        List<String> peers = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> entry : c2cMessages.entrySet()) {
            String[] pair = entry.getKey().split("\n", 2);
            if (!entry.getValue().isEmpty() && (pair[0].equals(user) || pair[1].equals(user))) {
                peers.add(pair[0].equals(user) ? pair[1] : pair[0]);
            }
        }
        return peers;
    }

    /** How many messages from sender user has not read, by sender (the map itself). */
    Map<String, Integer> unreadOf(String user) {
        Map<String, Integer> counts = unread.get(user);
        if (counts == null) {
            counts = new HashMap<>();
            unread.put(user, counts);
        }
        return counts;
    }

    /** The profile of userID (the object itself, created with the id alone if missing). */
    V2TIMUserInfo profileOf(String userID) {
        V2TIMUserInfo profile = profiles.get(userID);
        if (profile == null) {
            profile = new V2TIMUserInfo();
            profile.userID = userID;
            profiles.put(userID, profile);
        }
        return profile;
    }

    private static V2TIMUserInfo senderOf(V2TIMMessage message) {
        V2TIMUserInfo info = new V2TIMUserInfo();
        info.userID = message.sender;
        info.nickName = message.nickName;
        info.faceUrl = message.faceUrl;
        return info;
    }

    private static class Registration {
        final String owner;
        final V2TIMSimpleMsgListener listener;

        Registration(String owner, V2TIMSimpleMsgListener listener) {
            this.owner = owner;
            this.listener = listener;
        }
    }
}
