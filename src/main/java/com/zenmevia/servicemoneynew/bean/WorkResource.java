/*
 * Holds a display name and an image resource id, both set in the constructor and also open to
 * direct change through the public fields.
 */
package com.zenmevia.servicemoneynew.bean;

/**
 * 自定义item内容（图片和文字）的对象
 *
 */
public class WorkResource {
	public int ResId;          // 显示图标资源ID
	public String strname;     // 文本标题
	
	/**
	 * tempName must not be null, because equals is called on it; a non-empty name is kept, and an
	 * empty one is stored as "".
	 */
	public WorkResource(String tempName, int ResId) {
		if(!tempName.equals("")&&!tempName.isEmpty()){
			this.strname=tempName;
		}else{
			this.strname="";
		}
		this.ResId=ResId;
	}
	public int getResId() {
		return ResId;
	}
	public String getStrname() {
		return strname;
	}
	

	
}
