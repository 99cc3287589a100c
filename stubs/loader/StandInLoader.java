// Stand-in for Fabric Loader and NeoForge's mod loader.
package loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.regex.Pattern;
import net.fabricmc.api.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInLoader extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    /** Java agent: Mixin applies the configs named in the mod's metadata as classes load. */
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        toml("config").forEach(Mixins::addConfiguration);
        json("fabric.mod.json").getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixin = ((StandInLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                try {
                    return loader == null || name == null || old != null ? null : mixin.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    /** Starts the mod as the loader (fabric or neoforge) does on the side (client or server); prints what the game holds. */
    public static void main(String[] args) throws Exception {
        boolean client = args[1].equals("client");
        String modId;
        if (args[0].equals("fabric")) {
            JsonObject metadata = json("fabric.mod.json"), entrypoints = metadata.getAsJsonObject("entrypoints");
            modId = metadata.get("id").getAsString();
            // Each entry must be a plain class name with a public no-argument constructor; Fabric
            // also accepts objects that name a language adapter.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) start(name.getAsString())).onInitialize();
            for (JsonElement name : client ? entrypoints.getAsJsonArray("client") : new JsonArray()) ((ClientModInitializer) start(name.getAsString())).onInitializeClient();
        } else {
            // Only the first modId in the TOML is used, while NeoForge loads every mod listed
            // there.
            modId = toml("modId").get(0);
            Dist side = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
            for (Path file : Files.walk(Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize()).toList()) {
                if (!file.toString().endsWith(".class")) continue;
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.equals("Lnet/neoforged/fml/common/Mod;"))) continue;
                Class<?> type = Class.forName(node.name.replace('/', '.'));
                Mod mod = type.getAnnotation(Mod.class);
                // Only a public no-argument constructor is used here, whereas NeoForge can pass
                // the mod's event bus, container and dist to the constructor.
                if (mod.value().equals(modId) && List.of(mod.dist()).contains(side)) start(type.getName());
            }
        }
        JsonObject lang = json("assets/" + modId + "/lang/en_us.json");
        Registry<Item> items = Registry.get(Registries.ITEM);
        items.entries.forEach((id, item) -> {
            if (id.namespace().equals(modId)) System.out.println("item " + id + " \"" + lang.get("item." + modId + "." + id.path()).getAsString() + "\"");
        });
        Registry.get(Registries.CREATIVE_MODE_TAB).entries.forEach((id, tab) -> System.out.println("tab " + id + " \"" + lang.get(tab.title().key()).getAsString()
                + "\" icon " + items.getKey(tab.icon().get().getItem()) + " entries " + tab.entries().stream().map(items::getKey).toList()));
    }

    private static Object start(String name) throws Exception {
        Object instance = Class.forName(name).getConstructor().newInstance();
        System.out.println("started " + name);
        return instance;
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) { return new String(in.readAllBytes(), "UTF-8"); }
    }

    private static JsonObject json(String resource) throws IOException { return new JsonParser().parse(read(resource)).getAsJsonObject(); }
    private static List<String> toml(String key) throws IOException {
        // Only lines written exactly as key="value" at the start of a line match, unlike a TOML
        // parser, which also accepts spaces around = and single quotes.
        return Pattern.compile("(?m)^" + key + "=\"(.*)\"").matcher(read("META-INF/neoforge.mods.toml")).results().map(r -> r.group(1)).toList();
    }

    // The Mixin service: class bytes are read as resources of the system class loader; no class provider is needed.
    public String getName() { return "StandInLoader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPERTIES.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(PROPERTIES.get(key), def); }
}
