package minecrafttransportsimulator.mcinterface;

/** Stand-in for MTS's IWrapperEntity: an entity as MTS sees it. */
public interface IWrapperEntity {
}
