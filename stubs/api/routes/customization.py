"""Customization: whether this version must be updated, the countries offered, one country's configuration."""
import re

from server import SETTINGS, STATE, HttpError, linked, route


def version(text):
    """"8.24.1" -> (8, 24, 1); an absent or unreadable version counts as the lowest."""
    found = re.match(r"(\d+)\.(\d+)\.(\d+)", text or "")
    return tuple(int(n) for n in found.groups()) if found else (0, 0, 0)


@route("GET", "customization/api/v1/check-update")
def check_update(request):
    update = STATE.table("customization")["checkUpdate"]
    minimum = SETTINGS["minimum_version"] or update["minimumVersion"]
    outdated = version(request.header("Application-Version")) < version(minimum)
    # The store listing by the server's numeric address: the app opens only a link that Android's Patterns.WEB_URL
    # accepts, which a bare host name (localhost) is not.
    return {"forceUpdate": outdated, "message": update["message"] if outdated else "",
            "storeLink": update["storeLink"].replace("{base_url}", request.address_url)}


@route("GET", "customization/api/v1/countries")
def countries(request):
    return {"availableCountryList": STATE.table("customization")["countries"]}


@route("GET", "customization/api/v1/countries/{iso2}")
def country_config(request, iso2):
    configs = STATE.table("customization")["configs"]
    if iso2.upper() not in configs:
        raise HttpError(404, "unknown country " + iso2)
    return linked(configs[iso2.upper()], request)
