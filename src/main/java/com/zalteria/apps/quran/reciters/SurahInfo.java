/*
 * Plain holder for one surah entry: a display name, a position, and a string resource id that
 * NameComparator resolves and sorts by.
 */
package com.zalteria.apps.quran.reciters;

public class SurahInfo {
	private String name;      
	private int position; 
	private int nameResource;      

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNameResource() {
		return nameResource;
	}

	public void setNameResource(int nameResource) {
		this.nameResource = nameResource;
	}

	public String getName() {
		return name;
	}
}
