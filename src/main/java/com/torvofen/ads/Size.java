package com.torvofen.ads;

public class Size {
	public final int width;
	public final int height;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString() {
		return "" + width + "" + height;
	}

	public Size(int width, int height, int rotationDegrees) {
		if (rotationDegrees % 180 == 0) {
			this.width = width;
			this.height = height;
		} else {
			this.width = height;
			this.height = width;
		}
	}
}
