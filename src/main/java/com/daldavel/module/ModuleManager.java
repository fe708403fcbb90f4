package com.daldavel.module;

public class ModuleManager {

	private static ModuleManager moduleManager = new ModuleManager();

	public static ModuleManager getInstance() {
		return moduleManager;
	}
}
