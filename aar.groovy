// Build step run by gmavenplus at generate-sources:
// 1. unzips each resolved AAR into target/aar/<groupId>/<artifactId>/ and puts its classes.jar
//    (and libs/*.jar) on the class paths in its place, keeping its scope;
// 2. runs Debian's aapt over the manifest and the resources of the app and of the AARs, making R
//    (target/generated-sources/r) and the resources apk that Robolectric loads (target/resources.apk).
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def resDirs = []
def extraJars = []
project.artifacts.each { a ->
    if (a.type != 'aar') {
        return
    }
    def dir = new File(aarRoot, a.groupId + '/' + a.artifactId)
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        dir.mkdirs()
        ant.unzip(src: a.file, dest: dir)
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        ant.jar(destfile: classes) { fileset(dir: dir, includes: 'nothing-here') }
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) {
        libs.listFiles().findAll { it.name.endsWith('.jar') }.sort().eachWithIndex { jar, i ->
            def extra = new DefaultArtifact(a.groupId, a.artifactId + '-lib' + i, a.version, a.scope, 'jar', null, jarHandler)
            extra.file = jar
            extraJars << extra
        }
    }
    def res = new File(dir, 'res')
    if (a.groupId == 'com.android.support' && res.isDirectory() && res.list().length > 0) {
        resDirs << res
    }
}
if (!extraJars.isEmpty()) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraJars)
    project.artifacts = all
}

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(project.basedir, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'],
           '-S', new File(project.basedir, 'src/main/res').path,
           '-A', new File(project.basedir, 'src/main/assets').path]
resDirs.sort { it.path }.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', 'android.support.v7.appcompat:android.support.compat:android.support.design:' +
        'android.support.coordinatorlayout:android.support.transition:android.support.v7.cardview:' +
        'android.support.v7.recyclerview:android.support.mediacompat:android.support.fragment:' +
        'android.support.coreui:android.support.coreutils:android.support.graphics.drawable:' +
        'android.support.asynclayoutinflater:android.support.v4:lecho.lib.hellocharts',
        '-J', rDir.path, '-F', new File(target, 'resources.apk').path]
def proc = cmd.execute()
def out = new StringBuffer()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) {
    throw new RuntimeException('aapt failed:\n' + out)
}
project.addCompileSourceRoot(rDir.path)
