"""Customization: whether this version must be updated, the countries offered, one country's configuration."""
from server import STATE, HttpError, route


@route("GET", "customization/api/v1/check-update")
def check_update(request):
    return STATE.table("customization")["checkUpdate"]


@route("GET", "customization/api/v1/countries")
def countries(request):
    return {"availableCountryList": STATE.table("customization")["countries"]}


@route("GET", "customization/api/v1/countries/{iso2}")
def country_config(request, iso2):
    configs = STATE.table("customization")["configs"]
    if iso2.upper() not in configs:
        raise HttpError(404, "unknown country " + iso2)
    return configs[iso2.upper()]
