package unnamed;

public interface ValueConverter2 extends NamedNode
{
	ConvertResult convert(ConvertResult currentValue);
}
