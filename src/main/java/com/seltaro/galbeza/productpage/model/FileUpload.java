/*
 * Serializable holder for one file to upload, the Media it maps to, and its upload progress.
 * Equality and hashing look only at the file, so the media and the percentage can change without
 * affecting either.
 */
package com.seltaro.galbeza.productpage.model;

import com.seltaro.galbeza.tech.navigation.model.Media;

import java.io.File;
import java.io.Serializable;

public class FileUpload implements Serializable {

    private static final long serialVersionUID = 5081359480990052946L;

    private File mFile;
    private Media mMedia;
    /**
     * Starts at 0 and is stored exactly as given; no range check holds it to 0..100.
     */
    private int mUploadPercentage;

    public FileUpload(final File pFile) {

        super();

        mFile = pFile;
    }

    public FileUpload(final File pFile, final Media pMedia) {

        super();

        mFile = pFile;
        mMedia = pMedia;
    }

    @Override
    public boolean equals(final Object pO) {

        if (this == pO) {

            return true;
        }

        if (pO == null || getClass() != pO.getClass()) {

            return false;
        }

        final FileUpload other = (FileUpload) pO;

        // Two uploads of the same file compare equal even with different media or progress, and
        // two uploads with null files are equal to each other.
        return mFile != null ? mFile.equals(other.mFile) : other.mFile == null;
    }

    public File getFile() {

        return mFile;
    }

    public Media getMedia() {

        return mMedia;
    }

    public int getUploadPercentage() {

        return mUploadPercentage;
    }

    @Override
    public int hashCode() {

        // Matches equals: a null file hashes to 0. Changing the file while the object sits in a
        // hash-based collection leaves it under its old hash.
        return mFile != null ? mFile.hashCode() : 0;
    }

    public void setFile(final File pFile) {

        this.mFile = pFile;
    }

    public void setMedia(final Media pMedia) {

        this.mMedia = pMedia;
    }

    public void setUploadPercentage(int pUploadPercentage) {

        mUploadPercentage = pUploadPercentage;
    }
}
