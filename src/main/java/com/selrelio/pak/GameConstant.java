package com.selrelio.pak;

/**
 * Implemented by the game classes only to reach the resource constants of PAK_ASSETS without
 * qualification.
 */
public interface GameConstant extends PAK_ASSETS {
}
