/*
 * Holds the result of a version lookup as five String fields with plain getters and setters, and
 * toString prints all five in one bracketed line. Because every field is a String, nothing here
 * parses or compares the version number or the forced-update value, and fields that were never set
 * print as null.
 */
package com.garveno.cwjgjava.bean;

public class ResultGetVersion {
	
    @Override
	public String toString() {
		return "ResultGetVersion [fileextendstatus=" + fileextendstatus + ", fileextendpath=" + fileextendpath
				+ ", fileextenddesc=" + fileextenddesc + ", fileextendversionnum=" + fileextendversionnum
				+ ", fileextendforcedupdating=" + fileextendforcedupdating + "]";
	}
    /**
     * Kept as text rather than a boolean, so this class gives no meaning to its values; callers
     * must interpret them.
     */
    private String fileextendforcedupdating;
    private String fileextendstatus;
   //下载地址
    private String fileextendpath;
    //更新日志
    private String fileextenddesc;
    //版本号
    private String fileextendversionnum;
	public String getFileextendforcedupdating() {
		return fileextendforcedupdating;
	}
	public void setFileextendforcedupdating(String fileextendforcedupdating) {
		this.fileextendforcedupdating = fileextendforcedupdating;
	}
	public String getFileextendstatus() {
		return fileextendstatus;
	}
	public void setFileextendstatus(String fileextendstatus) {
		this.fileextendstatus = fileextendstatus;
	}
	public String getFileextendpath() {
		return fileextendpath;
	}
	public void setFileextendpath(String fileextendpath) {
		this.fileextendpath = fileextendpath;
	}
	public String getFileextenddesc() {
		return fileextenddesc;
	}
	public void setFileextenddesc(String fileextenddesc) {
		this.fileextenddesc = fileextenddesc;
	}
	public String getFileextendversionnum() {
		return fileextendversionnum;
	}
	/**
	 * Stores the version text as is, so version strings are not validated or ordered here.
	 */
	public void setFileextendversionnum(String fileextendversionnum) {
		this.fileextendversionnum = fileextendversionnum;
	}


}
