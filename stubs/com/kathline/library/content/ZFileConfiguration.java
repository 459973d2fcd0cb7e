package com.kathline.library.content;

/**
 * Replacement of the file-manager library's ZFileConfiguration and its builder (com.kathline.library,
 * not served here), written from the app's calls; it keeps the library's names. It only carries
 * the options the app's file list reads (the selection limit and its message).
 */
public class ZFileConfiguration {

    /** The QQ folders (the other value, "ZFILE_WECHAT_FILE_PATH", is WeChat). */
    public static final String QQ = "ZFILE_QQ_FILE_PATH";

    private int maxLength;
    private String maxLengthStr;

    /** An int option that nothing reads (its name in the library is not known). */
    public void setOption(int value) {
    }

    /** How many files may be selected (read by the app's file list). */
    public int getMaxLength() {
        return maxLength;
    }

    /** The message shown when more are selected. */
    public String getMaxLengthStr() {
        return maxLengthStr;
    }

    /**
     * boxStyle, maxSize and needLongClick ignore their argument in this stub, unlike the library's
     * builder, which keeps them in its configuration.
     */
    public static class Build {

        private final ZFileConfiguration configuration = new ZFileConfiguration();

        /** The selection box style. */
        public Build boxStyle(int boxStyle) {
            return this;
        }

        public ZFileConfiguration build() {
            return configuration;
        }

        /** How many files may be selected. */
        public Build maxLength(int maxLength) {
            configuration.maxLength = maxLength;
            return this;
        }

        /** The message shown when more are selected. */
        public Build maxLengthStr(String maxLengthStr) {
            configuration.maxLengthStr = maxLengthStr;
            return this;
        }

        /** The largest file that may be selected. */
        public Build maxSize(int maxSize) {
            return this;
        }

        /** Whether a long press on a file opens its menu. */
        public Build needLongClick(boolean needLongClick) {
            return this;
        }
    }
}
