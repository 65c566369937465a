package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's offline push settings (push is not rebuilt: they are kept and not
 * used).
 */
public class TIMMessageOfflinePushSettings {
    /**
     * The setters here only keep their values; nothing reads them, so no push goes out, unlike the
     * SDK.
     */
    private boolean enabled;
    private String descr;
    private AndroidSettings androidSettings;
    private IOSSettings iosSettings;

    public enum NotifyMode {
        Normal, Custom
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setAndroidSettings(AndroidSettings settings) {
        androidSettings = settings;
    }

    public void setIosSettings(IOSSettings settings) {
        iosSettings = settings;
    }

    public static class AndroidSettings {
        private String title;
        private NotifyMode notifyMode;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNotifyMode(NotifyMode mode) {
            notifyMode = mode;
        }
    }

    public static class IOSSettings {
        private boolean badgeEnabled;
        private String sound;

        public void setBadgeEnabled(boolean enabled) {
            badgeEnabled = enabled;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }
    }
}
