package com.zaldarel.carsoundspro;

/**
 * One catalog entry: a display name, its raw sound resource and its car image drawable.
 */
public class Airhorn {

	private String name;
	private int horn;
	private int image;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getHorn() {
		return horn;
	}

	public void setHorn(int horn) {
		this.horn = horn;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}
}
