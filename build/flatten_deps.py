#!/usr/bin/env python3
"""Flatten the Android dependency closure into pom.xml (development-time tool).

Reads build/roots.txt (group:artifact:version a line, '#' comments allowed),
walks the POM dependency closure (compile + runtime scopes, no optional, no
test/provided), highest version wins except that root versions are pinned,
maps KMP root artifacts to their -android (else -jvm) variant, decides the
type from <packaging>, and rewrites the block of pom.xml between the markers
'<!-- flat dependencies: begin' and '<!-- flat dependencies: end -->'.

POMs are fetched ONLY through Maven (scratch projects with <type>pom</type>
dependencies, each with *:* exclusions, run with `mvn dependency:resolve`),
then read from the local repository.

Usage: python3 build/flatten_deps.py [--dry-run] [--jobs N]
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
PROJECT = os.path.dirname(HERE)
ROOTS = os.path.join(HERE, "roots.txt")
POM = os.path.join(PROJECT, "pom.xml")
BEGIN = "<!-- flat dependencies: begin"
END = "<!-- flat dependencies: end -->"


def local_repo():
    try:
        out = subprocess.run(
            ["mvn", "-q", "-B", "help:evaluate", "-Dexpression=settings.localRepository", "-DforceStdout"],
            cwd=tempfile.gettempdir(), capture_output=True, text=True, timeout=300).stdout.strip()
        if out and os.path.isdir(out):
            return out
    except Exception:
        pass
    return os.path.expanduser("~/.m2/repository")


REPO = None


def path_of(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


# ---------------------------------------------------------------- versions
_QUAL = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
         "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}


def _vkey(v):
    toks = re.findall(r"\d+|[A-Za-z]+", v)
    key = []
    for t in toks:
        if t.isdigit():
            key.append((2, int(t), ""))
        else:
            q = t.lower()
            if q in _QUAL:
                key.append((1, _QUAL[q], ""))
            else:
                key.append((1, 8, q))
    # trailing padding = release
    while key and key[-1] in ((2, 0, ""), (1, 6, "")):
        key.pop()
    return key


def vcmp(a, b):
    ka, kb = _vkey(a), _vkey(b)
    n = max(len(ka), len(kb))
    pad_a = ka + [(1, 6, "")] * (n - len(ka))
    pad_b = kb + [(1, 6, "")] * (n - len(kb))
    for x, y in zip(pad_a, pad_b):
        if x == y:
            continue
        # number vs qualifier: number is newer (1.0.1 > 1.0-rc)
        return -1 if x < y else 1
    return 0


def from_range(v):
    """[1.2] / [1.2,1.2] / [1.0,2.0) -> a concrete version (lower bound, else upper)."""
    v = v.strip()
    if not v or v[0] not in "[(":
        return v
    inner = v.strip("[]()")
    parts = [p.strip() for p in inner.split(",")]
    for p in parts:
        if p:
            return p
    return inner


# ---------------------------------------------------------------- POM model
def _strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def _t(el, name, default=None):
    if el is None:
        return default
    c = el.find(name)
    if c is None or c.text is None:
        return default
    return c.text.strip()


class Missing(Exception):
    pass


RAW = {}
UNAVAILABLE = set()   # (g,a,v) whose POM Maven could not fetch
NEEDED = set()        # (g,a,v) to fetch in the next round


def raw_pom(g, a, v):
    key = (g, a, v)
    if key in RAW:
        return RAW[key]
    p = path_of(g, a, v, "pom")
    if not os.path.exists(p):
        if key not in UNAVAILABLE:
            NEEDED.add(key)
        raise Missing(key)
    with open(p, "rb") as f:
        data = f.read()
    data = re.sub(rb"^\xef\xbb\xbf", b"", data)
    try:
        root = _strip_ns(ET.fromstring(data))
    except ET.ParseError:
        # tolerate a few broken old POMs (e.g. undeclared entities)
        root = _strip_ns(ET.fromstring(re.sub(rb"&(?!amp;|lt;|gt;|quot;|apos;|#)", b"&amp;", data)))
    RAW[key] = root
    return root


def _deps(el):
    out = []
    if el is None:
        return out
    for d in el.findall("dependency"):
        excl = []
        ex = d.find("exclusions")
        if ex is not None:
            for e in ex.findall("exclusion"):
                excl.append((_t(e, "groupId", "*"), _t(e, "artifactId", "*")))
        out.append(dict(g=_t(d, "groupId"), a=_t(d, "artifactId"), v=_t(d, "version"),
                        type=_t(d, "type", "jar"), classifier=_t(d, "classifier"),
                        scope=_t(d, "scope"), optional=_t(d, "optional", "false"), excl=excl))
    return out


def _interp(s, props, depth=0):
    if s is None or "${" not in s or depth > 10:
        return s
    def rep(m):
        k = m.group(1)
        return props.get(k, m.group(0))
    n = re.sub(r"\$\{([^}]+)\}", rep, s)
    return n if n == s else _interp(n, props, depth + 1)


MODELS = {}


def model(g, a, v):
    """Effective model: packaging, properties, depMgmt {(g,a): dep}, deps, gradle marker."""
    key = (g, a, v)
    if key in MODELS:
        return MODELS[key]
    root = raw_pom(g, a, v)
    parent = root.find("parent")
    props, mgmt, deps = {}, {}, []
    if parent is not None:
        pg, pa, pv = _t(parent, "groupId"), _t(parent, "artifactId"), _t(parent, "version")
        pm = model(pg, pa, pv)
        props.update(pm["props"])
        mgmt.update(pm["mgmt_raw"])
        deps.extend(pm["deps_raw"])
        props.update({"project.parent.groupId": pg, "project.parent.version": pv,
                      "parent.version": pv, "parent.groupId": pg})
    pel = root.find("properties")
    if pel is not None:
        for c in pel:
            if isinstance(c.tag, str):
                props[c.tag] = (c.text or "").strip()
    gid = _t(root, "groupId") or (parent is not None and _t(parent, "groupId")) or g
    ver = _t(root, "version") or (parent is not None and _t(parent, "version")) or v
    for k, val in (("groupId", gid), ("version", ver), ("artifactId", a)):
        props["project." + k] = val
        props["pom." + k] = val
        props[k] = val
    dm = root.find("dependencyManagement")
    for d in _deps(dm.find("dependencies") if dm is not None else None):
        mgmt[(d["g"], d["a"], d["type"], d["classifier"])] = d   # child overrides parent
    deps.extend(_deps(root.find("dependencies")))
    # interpolate
    def fix(d):
        d = dict(d)
        for k in ("g", "a", "v", "type", "classifier", "scope", "optional"):
            d[k] = _interp(d[k], props)
        return d
    mgmt_i = {}
    imports = []
    for k, d in mgmt.items():
        d = fix(d)
        if d["scope"] == "import" and d["type"] == "pom":
            imports.append(d)
        else:
            mgmt_i[(d["g"], d["a"])] = d
    for d in imports:   # imports: lower precedence, first import wins
        bom = model(d["g"], d["a"], from_range(d["v"]))
        for k2, d2 in bom["mgmt"].items():
            mgmt_i.setdefault(k2, d2)
    deps_i = []
    for d in deps:
        d = fix(d)
        m = mgmt_i.get((d["g"], d["a"]))
        if m is not None:
            if not d["v"]:
                d["v"] = m["v"]
            if not d["scope"]:
                d["scope"] = m["scope"]
            d["excl"] = list(d["excl"]) + list(m["excl"])
        d["scope"] = d["scope"] or "compile"
        deps_i.append(d)
    with open(path_of(g, a, v, "pom"), "rb") as f:
        gradle = b"published-with-gradle-metadata" in f.read()
    res = dict(packaging=(_interp(_t(root, "packaging", "jar"), props) or "jar"),
               props=props, mgmt_raw=mgmt, deps_raw=deps, mgmt=mgmt_i, deps=deps_i, gradle=gradle)
    MODELS[key] = res
    return res


# ---------------------------------------------------------------- fetching
def _scratch_pom(items):
    deps = []
    for (g, a, v, t) in items:
        deps.append(f"""    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>""")
    return f"""<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>scratch</groupId><artifactId>scratch</artifactId><version>0</version><packaging>pom</packaging>
  <dependencies>
{chr(10).join(deps)}
  </dependencies>
</project>
"""


def _run_batch(items):
    d = tempfile.mkdtemp(prefix="flatten-")
    try:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(_scratch_pom(items))
        # failures for unserved artifacts are expected; we look at the local repo afterwards
        subprocess.run(["mvn", "-q", "-B", "dependency:resolve"], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, timeout=1800)
    finally:
        shutil.rmtree(d, ignore_errors=True)


def fetch(items, jobs):
    """items: list of (g,a,v,type) -> fetched through Maven into the local repo."""
    items = sorted(set(items))
    if not items:
        return
    n = max(1, min(jobs, (len(items) + 19) // 20))
    chunks = [items[i::n] for i in range(n)]
    print(f"  fetching {len(items)} artifact(s) through Maven in {n} job(s)", file=sys.stderr)
    with ThreadPoolExecutor(n) as ex:
        list(ex.map(_run_batch, chunks))


# ---------------------------------------------------------------- closure
SKIP_GROUPS = ("org.robolectric",)


def excluded(g, a, excl):
    for eg, ea in excl:
        if (eg in ("*", g)) and (ea in ("*", a)):
            return True
    return False


def main():
    global REPO
    ap = argparse.ArgumentParser()
    ap.add_argument("--dry-run", action="store_true")
    ap.add_argument("--jobs", type=int, default=6)
    args = ap.parse_args()
    REPO = local_repo()

    pom_text = open(POM).read()
    m = re.search(r"<kotlin\.version>([^<]+)</kotlin\.version>", pom_text)
    kotlin_version = m.group(1).strip() if m else None
    KOTLIN_STDLIB = {"kotlin-stdlib", "kotlin-stdlib-jdk7", "kotlin-stdlib-jdk8"}

    roots = []
    for line in open(ROOTS):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        g, a, v = line.split(":")
        roots.append((g, a, v))
    pinned = {(g, a): v for g, a, v in roots}
    if kotlin_version:
        for a in KOTLIN_STDLIB:
            pinned[("org.jetbrains.kotlin", a)] = kotlin_version

    notes = []
    probe_jar = {}   # (g,a,v) -> bool | None (pom-packaged: does a jar exist?)

    for rnd in range(1, 40):
        NEEDED.clear()
        need_jar = set()
        selected = {}            # (g,a) -> version
        variant = {}             # (g,a,v) -> (g,a') KMP root replacement
        conflicts = set()
        pending = False
        # BFS over states (ga, exclusions)
        seen = set()
        queue = []
        for g, a, v in roots:
            selected[(g, a)] = v
            queue.append(((g, a), frozenset()))
        requested = {}   # (g,a) -> set of versions requested
        changed = True
        while changed:
            changed = False
            seen.clear()
            q = list(queue)
            while q:
                st = q.pop()
                if st in seen:
                    continue
                seen.add(st)
                (g, a), excl = st
                v = selected[(g, a)]
                if (g, a, v) in UNAVAILABLE:
                    # a KMP root may be unserved while its variant is served
                    if not (a.endswith("-android") or a.endswith("-jvm")):
                        for sfx in ("-android", "-jvm"):
                            k = (g, a + sfx, v)
                            if k in UNAVAILABLE:
                                continue
                            if os.path.exists(path_of(*k, "pom")):
                                variant[(g, a, v)] = (g, a + sfx)
                                ga2 = (g, a + sfx)
                                if ga2 not in pinned and (ga2 not in selected or vcmp(v, selected[ga2]) > 0):
                                    changed = changed or ga2 in selected
                                    selected[ga2] = v
                                q.append((ga2, excl))
                            else:
                                NEEDED.add(k)
                                pending = True
                            break
                    continue
                try:
                    mdl = model(g, a, v)
                except Missing:
                    pending = True
                    continue
                deps = [d for d in mdl["deps"]
                        if d["scope"] in ("compile", "runtime") and d["optional"] != "true"]
                # KMP root -> -android / -jvm variant
                if not (a.endswith("-android") or a.endswith("-jvm")):
                    var = None
                    for suffix in ("-android", "-jvm"):
                        for d in deps:
                            if d["g"] == g and d["a"] == a + suffix:
                                var = d
                                break
                        if var:
                            break
                    if var is None and mdl["packaging"] == "pom" and mdl["gradle"]:
                        for suffix in ("-android", "-jvm"):
                            k = (g, a + suffix, v)
                            if k in UNAVAILABLE:
                                continue
                            if os.path.exists(path_of(*k, "pom")):
                                var = dict(g=g, a=a + suffix, v=v, excl=[])
                            else:
                                NEEDED.add(k)
                                pending = True
                            break
                    if var is not None:
                        variant[(g, a, v)] = (g, var["a"])
                        deps = [var]
                for d in deps:
                    dg, da = d["g"], d["a"]
                    if not dg or not da or dg.startswith(SKIP_GROUPS):
                        continue
                    if excluded(dg, da, excl):
                        continue
                    if d.get("classifier"):
                        notes.append(f"skipped classified dependency {dg}:{da}:{d['classifier']} (from {g}:{a}:{v})")
                        continue
                    if d.get("type") not in (None, "jar", "aar", "bundle", "pom"):
                        continue
                    dv = from_range(d["v"] or "")
                    if not dv:
                        notes.append(f"no version for {dg}:{da} (from {g}:{a}:{v})")
                        continue
                    ga = (dg, da)
                    requested.setdefault(ga, set()).add(dv)
                    if ga in pinned:
                        if ga not in selected:
                            selected[ga] = pinned[ga]
                        if vcmp(dv, pinned[ga]) > 0:
                            conflicts.add(f"{dg}:{da}: {g}:{a}:{v} asks for {dv}, pinned {pinned[ga]}")
                    elif ga not in selected or vcmp(dv, selected[ga]) > 0:
                        if ga in selected:
                            changed = True
                        selected[ga] = dv
                    child_excl = excl | frozenset(d.get("excl") or [])
                    q.append((ga, child_excl))
            # light alignment (versions only go up, pinned roots never move):
            # 1) an old non-KMP request for a KMP root (ui-geometry:1.0.0) follows
            #    the version of its -android/-jvm variant already in the closure;
            # 2) Gradle-published POMs mirror their same-group constraints in
            #    <dependencyManagement>: siblings already in the closure are raised
            #    to them (e.g. room-ktx follows room-runtime).
            for (g, a) in list(selected):
                if (g, a) in pinned:
                    continue
                for sfx in ("-android", "-jvm"):
                    vv = selected.get((g, a + sfx))
                    if vv and vcmp(vv, selected[(g, a)]) > 0:
                        selected[(g, a)] = vv
                        changed = True
            for (ga, _e) in list(seen):
                mdl = MODELS.get((ga[0], ga[1], selected[ga]))
                if not mdl or not mdl["gradle"]:
                    continue
                for (mg, ma), md in mdl["mgmt"].items():
                    if mg != ga[0] or (mg, ma) not in selected:
                        continue
                    mv = from_range(md["v"] or "")
                    if (mg, ma) in pinned:
                        if mv and vcmp(mv, pinned[(mg, ma)]) > 0:
                            conflicts.add(f"{mg}:{ma}: {ga[0]}:{ga[1]}:{selected[ga]} constrains {mv}, pinned {pinned[(mg, ma)]}")
                        continue
                    if mv and vcmp(mv, selected[(mg, ma)]) > 0:
                        selected[(mg, ma)] = mv
                        changed = True
            queue = [((g, a), frozenset()) for g, a, v in roots]
            # re-run the walk if a version went up, so that stale subtrees are replaced
        if NEEDED:
            fetch([(g, a, v, "pom") for g, a, v in NEEDED], args.jobs)
            for k in NEEDED:
                if not os.path.exists(path_of(*k, "pom")):
                    UNAVAILABLE.add(k)
            continue
        # result: reachable states in the final walk
        reached = {}
        for (ga, _excl) in seen:
            v = selected[ga]
            reached[ga] = v
        # pom-packaged artifacts: is there a jar?
        for ga, v in reached.items():
            k = (ga[0], ga[1], v)
            if k in UNAVAILABLE or k in variant:
                continue
            mdl = MODELS.get(k)
            if mdl and mdl["packaging"] == "pom" and k not in probe_jar:
                if os.path.exists(path_of(*k, "jar")):
                    probe_jar[k] = True
                else:
                    need_jar.add(k)
        if need_jar:
            fetch([(g, a, v, "jar") for g, a, v in need_jar], args.jobs)
            for k in need_jar:
                probe_jar[k] = os.path.exists(path_of(*k, "jar"))
        break
    else:
        print("did not converge", file=sys.stderr)
        return 1

    entries = []
    unserved = []
    dropped = []
    for (g, a), v in sorted(reached.items()):
        k = (g, a, v)
        if k in variant:
            continue
        if k in UNAVAILABLE:
            unserved.append(f"{g}:{a}:{v}")
            continue
        if g == "org.jetbrains.kotlin" and a == "kotlin-stdlib-common":
            dropped.append(f"{g}:{a}:{v} (pom-only in 2.x)")
            continue
        if k not in MODELS:
            unserved.append(f"{g}:{a}:{v} (its parent POM or an imported BOM is not served)")
            continue
        pk = MODELS[k]["packaging"]
        if pk == "aar":
            t = "aar"
        elif pk in ("jar", "bundle", "maven-plugin"):
            t = "jar"
        elif pk == "pom":
            if probe_jar.get(k):
                t = "jar"
            else:
                dropped.append(f"{g}:{a}:{v} (pom only)")
                continue
        else:
            dropped.append(f"{g}:{a}:{v} (packaging {pk})")
            continue
        if g == "org.jetbrains.kotlin" and a in KOTLIN_STDLIB and kotlin_version:
            v = "${kotlin.version}"
        entries.append((g, a, v, t))

    root_keys = {(g, a) for g, a, v in roots}
    print(f"entries: {len(entries)}")
    for g, a, v in roots:
        if (g, a, v) in UNAVAILABLE:
            print(f"ROOT NOT SERVED: {g}:{a}:{v}")
    for g, a, v in roots:
        if (g, a, v) in variant:
            print(f"root {g}:{a}:{v} replaced by {variant[(g, a, v)][1]}")
    for u in unserved:
        if tuple(u.split(":")[:2]) not in root_keys:
            print(f"transitive not served (left out): {u}")
    for x in dropped:
        print(f"dropped: {x}")
    for c in sorted(conflicts):
        print(f"pinned root kept lower: {c}")
    for n in sorted(set(notes)):
        print(f"note: {n}")

    if args.dry_run:
        for e in entries:
            print("  " + ":".join(e))
        return 0

    lines = []
    for g, a, v, t in entries:
        typ = f"\n      <type>{t}</type>" if t != "jar" else ""
        lines.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{typ}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    b = pom_text.index(BEGIN)
    b = pom_text.index("\n", b) + 1
    e = pom_text.index(END)
    e = pom_text.rindex("\n", 0, e) + 1
    new = pom_text[:b] + ("\n".join(lines) + "\n" if lines else "") + pom_text[e:]
    with open(POM, "w") as f:
        f.write(new)
    print(f"wrote {len(entries)} entries to {os.path.relpath(POM, PROJECT)}")
    return 0


if __name__ == "__main__":
    sys.exit(main())
