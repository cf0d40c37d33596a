/*
 * Holds one entry's title text and image resource id; fields are public, start as null and 0, and
 * the accessors only pass values through.
 */
package com.zenmevia.servicemoneynew.bean;

/**
 * 自定义item内容（图片和文字）的对象
 *
 */
public class PopItem {

	public String detail;    // 文本标题
	public int imgRes;       // 显示图标资源ID
	
	public String getDetail() {
		return detail;
	}
	
	public void setDetail(String detail) {
		this.detail = detail;
	}
	
	public int getImgRes() {
		return imgRes;
	}
	
	public void setImgRes(int imgRes) {
		this.imgRes = imgRes;
	}
	
}
