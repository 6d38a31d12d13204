/*
 * Server proxy keeping every empty CommonProxy hook, so it registers no rendering.
 */
package info.welmenia.moredyes.proxy;

public class ServerProxy extends CommonProxy {}
