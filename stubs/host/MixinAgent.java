/*
 * Stand-in for Mixin's launcher under Forge: a Java agent that applies the mixin configs named in
 * its argument (comma separated) to classes as they load, with the real Mixin library.
 */
package host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class MixinAgent implements ClassFileTransformer {

    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

    private static final Pattern SKIPPED = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb)/.*");

    private static IMixinTransformerFactory factory;

    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String configs, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (String config : configs.split(",")) {
            Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent(factory.createTransformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || SKIPPED.matcher(name).matches()) {
            return null;
        }
        try {
            String className = name.replace('/', '.');
            return transformer.transformClassBytes(className, className, bytes);
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * The Mixin service and its global properties (a map), named in META-INF/services: classes and
     * their bytes come from the class path.
     */
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

        private record Key(String name) implements IPropertyKey {
        }

        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory transformerFactory) {
                factory = transformerFactory;
            }
            super.offer(internal);
        }

        @Override
        public String getName() {
            return "MixinAgent";
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public IClassProvider getClassProvider() {
            return this;
        }

        @Override
        public IClassBytecodeProvider getBytecodeProvider() {
            return this;
        }

        @Override
        public ITransformerProvider getTransformerProvider() {
            return null;
        }

        @Override
        public IClassTracker getClassTracker() {
            return null;
        }

        @Override
        public IMixinAuditTrail getAuditTrail() {
            return null;
        }

        @Override
        public Collection<String> getPlatformAgents() {
            return List.of();
        }

        @Override
        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleVirtual(getName());
        }

        @Override
        public InputStream getResourceAsStream(String name) {
            return LOADER.getResourceAsStream(name);
        }

        @Override
        public URL[] getClassPath() {
            return new URL[0];
        }

        @Override
        public Class<?> findClass(String name) throws ClassNotFoundException {
            return Class.forName(name, true, LOADER);
        }

        @Override
        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, LOADER);
        }

        @Override
        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, LOADER);
        }

        @Override
        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
            return getClassNode(name, true, 0);
        }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
            return getClassNode(name, runTransformers, 0);
        }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
            // runTransformers is ignored: the node always comes from the class file as found on
            // the class path, whereas Mixin's IClassBytecodeProvider uses it to ask for the other
            // transformers to be applied first.
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, readerFlags);
                return node;
            }
        }

        @Override
        public IPropertyKey resolveKey(String name) {
            return new Key(name);
        }

        @Override
        public <T> T getProperty(IPropertyKey key) {
            return (T) properties.get(key);
        }

        @Override
        public void setProperty(IPropertyKey key, Object value) {
            properties.put(key, value);
        }

        @Override
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            return (T) properties.getOrDefault(key, defaultValue);
        }

        @Override
        public String getPropertyString(IPropertyKey key, String defaultValue) {
            Object value = properties.get(key);
            return value == null ? defaultValue : value.toString();
        }
    }
}
