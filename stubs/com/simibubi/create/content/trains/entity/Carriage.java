// Stand-in for Create's Carriage.
package com.simibubi.create.content.trains.entity;

public class Carriage {
	public Train train;
}
