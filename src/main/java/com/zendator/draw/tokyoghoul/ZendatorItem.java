package com.zendator.draw.tokyoghoul;

/**
 * Plain data record. Id is the key matched by Zendator_Model.GetbyId.
 */
public class ZendatorItem {
	public int Id;
	public String IconFile;
	public String Name;
	public String IconStep;
	public String FolderName;
	public ZendatorItem(int id, String iconFile, String name, String iconStep, String foldername) {
		super();
		this.Id = id;
		this.IconFile = iconFile;
		this.Name = name;
		this.IconStep = iconStep;
		this.FolderName=foldername;
	}
}
