package fr.zenlania.cloverworld.common.handlers.gamecontent;

public class EntityHandler{
	
	/**
	 * Empty body, so calling it registers nothing and changes no state.
	 */
	public static void initEntities(){
	} 
}
