package com.huawei.hms.ads.consent;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int left = 2131099871;
        public static final int line1 = 2131099873;
        public static final int normal = 2131099898;

        private id() {
        }
    }
}
