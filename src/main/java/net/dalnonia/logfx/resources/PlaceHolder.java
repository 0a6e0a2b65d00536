package net.dalnonia.logfx.resources;

/**
 * This class is here just to hold the resources folder in the package, no other role.
 */
public class PlaceHolder {
    
}
