/*
 * Fixed lists of lowercase extensions, without dots, that the media screens pass to fragments as
 * file filters; allDocSuffixes gathers the four document extensions that docSuffixes,
 * xlsxSuffixes, pptxSuffixes and pdfSuffixes each hold alone.
 */
package com.brarefen.fyc.home.ui.phoneFile.media;

public class FileSuffixes {

    public static final String[] allDocSuffixes = new String[]{"xlsx", "docx", "pptx", "pdf"};
    public static final String[] docSuffixes = new String[]{"docx"};
    public static final String[] xlsxSuffixes = new String[]{"xlsx"};
    public static final String[] pptxSuffixes = new String[]{"pptx"};
    public static final String[] pdfSuffixes = new String[]{"pdf"};
    public static final String[] imageSuffixes = new String[]{"png", "jpeg", "jpg", "gif"};
    public static final String[] videoSuffixes = new String[]{"mp4", "3gp"};
    public static final String[] audioSuffixes = new String[]{"mp3", "aac", "wav"};

}
