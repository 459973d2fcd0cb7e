/*
 * Keeps a short play history in preferences as one separator-joined string under a single key.
 * addIfAbsent serializes a file bean to JSON and, if that exact string is not already stored,
 * passes it to addHistory. addHistory reads the list, appends the entry, trims the list to the
 * newest five and writes it back through saveHistory.
 */
package com.brarefen.fyc.home.ui.phoneFile.helper;

import android.content.Context;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.preference.SpUtils;

import java.util.LinkedList;
import java.util.List;

public class PlayHistory {

    public static void addHistory(Context context, String video) {
        LinkedList<String> history = getHistory(context);
        history.add(video);
        // Oldest entries sit at the head. With five stored, adding one more makes six, and a
        // single removeFirst drops the oldest, leaving five.
        while (history.size() > 5) {
            history.removeFirst();
        }
        saveHistory(context, history);
    }

    /**
     * @return the most recent played history
     */
    public static LinkedList<String> getHistory(Context context) {
        String sHistory = SpUtils.getString(context, "USER_DLNA_HISTORY_PLAY", null);
        // When nothing has been stored yet, the result is an empty list.
        if (sHistory == null) {
            return new LinkedList<>();
        } else {
            return (LinkedList<String>) ArrayUtils.asLinkedList(sHistory.split("THISTORYP"));
        }
    }

    public static void addIfAbsent(Context context, ZFileBean video) {
        String videoUrl = GsonUtils.toJson(video);
        LinkedList<String> history = getHistory(context);
        // Duplicates are found only by exact JSON string equality, so a bean that differs in any
        // serialized field counts as a new entry.
        for (String existingVideoUrl : history) {
            if (existingVideoUrl.equals(GsonUtils.toJson(video))) {
                return;
            }
        }
        addHistory(context, videoUrl);
    }

    // Entries are stored as one string joined by the "THISTORYP" separator
    private static void saveHistory(Context context, List<String> videos) {
        String history = "";
        for (int i = 0; i < videos.size(); i++) {
            if (i == 0) {
                history += videos.get(i);
            }else {
                history += "THISTORYP" + videos.get(i);
            }
        }
        SpUtils.putString(context, "USER_DLNA_HISTORY_PLAY", history);
    }

}
