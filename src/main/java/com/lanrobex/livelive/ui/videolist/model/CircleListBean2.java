/*
 * Holds a list of topics. Each topic is a CircleListBean with an id, name, icon and type that can
 * be written to a Parcel and rebuilt from one. The Parcel constructor and writeToParcel must agree
 * field by field on order and kind.
 */
package com.lanrobex.livelive.ui.videolist.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Topics (app/topic/getTopicList), each one passable in a Bundle.
 */
public class CircleListBean2 {
    /**
     * This is null until something fills it, and the getter hands the list back as it is.
     */
    private List<CircleListBean> circle_list;

    public List<CircleListBean> getCircle_list() {
        return circle_list;
    }

    public static class CircleListBean implements Parcelable {
        private int id;
        private String name;
        private String icon;
        /**
         * 1: only matchmakers (红娘 and 月老) may post in it.
         */
        private int type;

        public CircleListBean() {
        }

        /**
         * The reads must mirror writeToParcel exactly: int, string, string, int. Swapping two of
         * them would put, say, the icon into name.
         */
        protected CircleListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            icon = in.readString();
            type = in.readInt();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(icon);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written.
            return 0;
        }

        /**
         * Android rebuilds parcelled topics through this static CREATOR, so it must keep this name
         * and stay public.
         */
        public static final Creator<CircleListBean> CREATOR = new Creator<CircleListBean>() {
            @Override
            public CircleListBean createFromParcel(Parcel in) {
                return new CircleListBean(in);
            }

            @Override
            public CircleListBean[] newArray(int size) {
                return new CircleListBean[size];
            }
        };
    }
}
