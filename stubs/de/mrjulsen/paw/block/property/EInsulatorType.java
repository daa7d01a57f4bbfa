// Stand-in for PaW's EInsulatorType.
package de.mrjulsen.paw.block.property;

public enum EInsulatorType {
	GREEN
}
