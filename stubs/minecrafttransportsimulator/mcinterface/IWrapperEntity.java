/* Stand-in for MTS's IWrapperEntity: an entity as MTS sees it. */
package minecrafttransportsimulator.mcinterface;

public interface IWrapperEntity {
}
