// Build step for the Android parts that Maven has no plug-in for (run by gmavenplus in generate-sources):
// 1. each resolved AAR is unpacked to target/aars and put on the class path as its classes.jar;
// 2. aapt compiles src/main/res with the AARs' res/ into target/resources.ap_ and generates the R classes,
//    pinning the ids of the checked-in R classes through a generated public.xml, and checks them;
// 3. Robolectric's test_config.properties is written.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.xml.XmlSlurper
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aars = new File(target, 'aars')
def frameworkRes = project.properties['android.framework.res']
def appPackage = 'com.example.notefy'
def checkedInR = [(appPackage): 'com/example/notefy/R.java', 'androidx.recyclerview': 'androidx/recyclerview/R.java',
                  'com.jalnobex.androidsummernote': 'com/jalnobex/androidsummernote/R.java']

def unzip = { File zip, File dest ->
    def zf = new ZipFile(zip)
    zf.entries().each { e ->
        def out = new File(dest, e.name)
        if (e.directory) { out.mkdirs(); return }
        out.parentFile.mkdirs()
        zf.getInputStream(e).withStream { ins -> out.withOutputStream { it << ins } }
    }
    zf.close()
}

// aapt 10 rejects some newer value syntax: patch the unpacked copies.
def patchValues = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        def text = f.getText('UTF-8')
        def patched = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        patched = patched.replaceAll(/(<attr)\s+format="[^"]*"\s+(name="android:[^"]+")/, '$1 $2')
        patched = patched.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
        if (patched != text) f.write(patched, 'UTF-8')
    }
}

def resDirs = []
def packages = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.isDirectory()) patchValues(res)
    }
    def jar = new File(dir, 'classes.jar')
    a.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        if (pkg && pkg != appPackage && !packages.contains(pkg)) packages << pkg
    }
}

// material 1.4.0 layouts forward-reference two ids.
def extraRes = new File(target, 'generated-res/extra')
new File(extraRes, 'values').mkdirs()
new File(extraRes, 'values/ids.xml').write('''<?xml version="1.0" encoding="utf-8"?>
<resources>
    <item type="id" name="material_clock_period_am_button"/>
    <item type="id" name="material_timepicker_ok_button"/>
</resources>
''', 'UTF-8')

// Fields of the checked-in R classes: type -> name -> id.
def parseR = { File f ->
    def fields = [:]
    def type = null
    f.eachLine { line ->
        def cls = line =~ /static final class (\w+)/
        if (cls) { type = cls[0][1]; return }
        def field = line =~ /static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/
        if (field && type) fields.computeIfAbsent(type) { [:] }[field[0][1]] = Long.decode(field[0][2]) as int
    }
    fields
}
def srcJava = new File(base, 'src/main/java')
def checked = checkedInR.collectEntries { pkg, path -> [(pkg): parseR(new File(srcJava, path))] }

def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def genR = new File(target, 'generated-sources/r')
def pinned = new File(target, 'generated-res/pinned')

def aapt = { List extraDirs, File rOut, File apk ->
    rOut.deleteDir(); rOut.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkRes,
               '--custom-package', appPackage]
    (extraDirs + [appRes] + resDirs + [extraRes]).each { if (it.isDirectory()) { cmd << '-S'; cmd << it.path } }
    if (assets.isDirectory()) { cmd << '-A'; cmd << assets.path }
    if (packages) { cmd << '--extra-packages'; cmd << packages.join(':') }
    cmd += ['-J', rOut.path, '--output-text-symbols', rOut.path, '-F', apk.path]
    def proc = cmd.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) throw new RuntimeException("aapt failed:\n${err}\n${out}")
    def symbols = [:]
    new File(rOut, 'R.txt').eachLine { line ->
        def p = line.split(' ')
        if (p[0] == 'int') symbols.computeIfAbsent(p[1]) { [:] }[p[2]] = Long.decode(p[3]) as int
    }
    symbols
}

def apk = new File(target, 'resources.ap_')
def inputs = [manifest, new File(base, 'tools/android.groovy')] + checkedInR.values().collect { new File(srcJava, it) }
[appRes, assets].each { if (it.isDirectory()) it.eachFileRecurse { f -> inputs << f } }
def upToDate = apk.exists() && new File(genR, 'R.txt').exists() && inputs.every { it.lastModified() < apk.lastModified() }
if (!upToDate) {
// First pass: which resources exist. Second pass: the checked-in ids pinned by public.xml.
pinned.deleteDir()
def firstPass = aapt([], new File(target, 'aapt-first'), new File(target, 'aapt-first/resources.ap_'))
def styleNames = [:]
appRes.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
        new XmlSlurper().parse(f).style.each { styleNames[it.@name.text().replace('.', '_')] = it.@name.text() }
}
def publicXml = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def ids = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def seen = [] as Set
checked.each { pkg, fields ->
    fields.each { type, entries ->
        if (type in ['attr', 'styleable']) return
        entries.each { name, id ->
            if (!seen.add("$type/$name")) return
            if (type == 'id') ids << "    <item type=\"id\" name=\"$name\"/>\n"
            else if (!firstPass[type]?.containsKey(name)) return
            def resName = type == 'style' ? (styleNames[name] ?: name) : name
            publicXml << "    <public type=\"$type\" name=\"$resName\" id=\"0x${Integer.toHexString(id)}\"/>\n"
        }
    }
}
new File(pinned, 'values').mkdirs()
new File(pinned, 'values/public.xml').write(publicXml.append('</resources>\n').toString(), 'UTF-8')
new File(pinned, 'values/ids.xml').write(ids.append('</resources>\n').toString(), 'UTF-8')
def symbols = aapt([pinned], genR, apk)

// Every checked-in field that names a compiled resource must carry aapt's id; aapt's copies of those classes go.
def wrong = []
checked.each { pkg, fields ->
    fields.each { type, entries ->
        if (type in ['attr', 'styleable']) return
        entries.each { name, id ->
            def actual = symbols[type]?.get(name)
            if (actual != null && actual != id) wrong << "$pkg.R.$type.$name: ${Integer.toHexString(id)} != ${Integer.toHexString(actual)}"
        }
    }
    new File(genR, pkg.replace('.', '/') + '/R.java').delete()
}
if (wrong) throw new RuntimeException("Checked-in R ids differ from aapt's:\n" + wrong.join('\n'))
}

project.addCompileSourceRoot(genR.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.write("""android_resource_apk=${apk.absolutePath}
android_merged_manifest=${manifest.absolutePath}
android_custom_package=${appPackage}
""", 'UTF-8')
