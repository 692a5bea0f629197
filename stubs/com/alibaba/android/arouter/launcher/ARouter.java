/*
 * Stand-in for ARouter's API (com.alibaba:arouter-api). The real one finds its route tables by
 * scanning dex files or through its Gradle plugin; here the table is read from the @Route
 * annotations (class retention) in the app's class files, once, on first use.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes paths and service types to the app's classes; unlike ARouter, whose getInstance throws
 * until init has run, this works without init, which only keeps the application as the context for
 * starts made without one.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE_DESC = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter instance = new ARouter();
    private static Map<String, String> routes;
    private static Context appContext;

    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Copies a target's arguments into its @Autowired fields through its "$$ARouter$$Autowired" class. */
    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // a target without @Autowired fields has no injector
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A service by type: the routed class that implements it, or null when the app has none. */
    public <T> T navigation(Class<? extends T> service) {
        // Unlike ARouter, which hands out one cached provider per service and calls its init, this
        // makes a new instance from any routed class of the type on each call, without init.
        for (String name : routes().values()) {
            Class<?> cls = load(name);
            if (service.isAssignableFrom(cls)) {
                return service.cast(newInstance(cls));
            }
        }
        return null;
    }

    public Object navigation(Context context, Postcard postcard) {
        String name = routes().get(postcard.getPath());
        if (name == null) {
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        Class<?> cls = load(name);
        if (Activity.class.isAssignableFrom(cls)) {
            Context from = context != null ? context : appContext;
            Intent intent = new Intent(from, cls).putExtras(postcard.getExtras());
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            return null;
        }
        Object page = newInstance(cls);
        if (page instanceof Fragment) {
            ((Fragment) page).setArguments(postcard.getExtras());
        }
        return page;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }

    /** path -> class name, from the class files beside this one */
    private static synchronized Map<String, String> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            // The table can only be read where the classes sit as files in a directory; from a jar
            // the URI is not a file, and the lookup throws IllegalStateException.
            URL self = ARouter.class.getClassLoader()
                    .getResource(ARouter.class.getName().replace('.', '/') + ".class");
            try {
                File root = new File(self.toURI());
                for (String ignored : ARouter.class.getName().split("\\.")) {
                    root = root.getParentFile();
                }
                scan(root);
            } catch (URISyntaxException | IOException | IllegalArgumentException e) {
                throw new IllegalStateException("Cannot read the route table", e);
            }
        }
        return routes;
    }

    private static void scan(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f);
            } else if (f.getName().endsWith(".class")) {
                byte[] bytes = Files.readAllBytes(f.toPath());
                if (new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE_DESC)) {
                    readRoute(bytes);
                }
            }
        }
    }

    private static void readRoute(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        String name = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE_DESC.equals(descriptor)) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String key, Object value) {
                        if ("path".equals(key)) {
                            routes.put((String) value, name);
                        }
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
