/*
 * Default proxy hooks, all empty; ClientProxy overrides each with client-side work.
 */
package info.welmenia.moredyes.proxy;

public class CommonProxy {

    public void preInit() {}

    public void registerRenderThings() {}

    public void setSheepColor(int entityId, int color) {}
}
