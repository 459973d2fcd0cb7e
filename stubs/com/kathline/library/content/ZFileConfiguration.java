package com.kathline.library.content;

/**
 * Replacement of the file-manager library's ZFileConfiguration and its builder (com.kathline.library,
 * not served here), written from the app's calls, under the obfuscated names the app uses. It only
 * carries the options the app's file list reads (the selection limit and its message); the
 * builder's names follow the library's builder in alphabetical order (boxStyle, build, maxLength,
 * maxLengthStr, maxSize, needLongClick).
 */
public class ZFileConfiguration {

    private int maxLength;
    private String maxLengthStr;

    /** An option that nothing reads. */
    public void w(int value) {
    }

    /** How many files may be selected (read by the app's file list). */
    public int getMaxLength() {
        return maxLength;
    }

    /** The message shown when more are selected. */
    public String getMaxLengthStr() {
        return maxLengthStr;
    }

    public static class a {

        private final ZFileConfiguration configuration = new ZFileConfiguration();

        /** The selection box style. */
        public a a(int boxStyle) {
            return this;
        }

        public ZFileConfiguration b() {
            return configuration;
        }

        /** How many files may be selected. */
        public a c(int maxLength) {
            configuration.maxLength = maxLength;
            return this;
        }

        /** The message shown when more are selected. */
        public a d(String maxLengthStr) {
            configuration.maxLengthStr = maxLengthStr;
            return this;
        }

        /** The largest file that may be selected. */
        public a e(int maxSize) {
            return this;
        }

        /** Whether a long press on a file opens its menu. */
        public a f(boolean needLongClick) {
            return this;
        }
    }
}
