// Stand-in for PaW's PantographMovementBehaviour.
package de.mrjulsen.paw.blockentity;

import com.simibubi.create.content.contraptions.behaviour.*;

public class PantographMovementBehaviour {
	public void tick(MovementContext context) {
	}
}
